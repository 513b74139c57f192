package com.elrefen.directline.model.channeldata.response

import java.io.Serializable

/**
 * The value of a card action or of an activity: an intent, an imBack text or an openUrl link; an
 * unknown action type keeps a plain one.
 */
open class CardActionValue : Serializable
