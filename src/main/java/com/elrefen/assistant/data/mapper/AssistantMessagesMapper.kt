package com.elrefen.assistant.data.mapper

/** The Direct Line repository's mapper of bot messages; no code of the tree calls a member. */
class AssistantMessagesMapper
