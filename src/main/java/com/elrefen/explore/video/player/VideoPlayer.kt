/*
 * Contract for a video player that loads a URL into a VideoView, reports State changes to a
 * listener, and is created through Factory.
 */
package com.elrefen.explore.video.player

import com.elrefen.explore.video.ui.view.VideoView

interface VideoPlayer {
  fun load(config: Config, view: VideoView, listener: StateListener)
  fun play()
  fun stop()
  fun release()

  data class Config(val url: String, val autoLoop: Boolean)

  enum class State {
    READY,
    LOADING,
    IDLE,
    PLAYING,
    STOPPED,
    ERROR
  }

  interface StateListener {
    fun onStateChanged(state: State)
  }

  interface Factory {
    fun create(): VideoPlayer
  }
}
