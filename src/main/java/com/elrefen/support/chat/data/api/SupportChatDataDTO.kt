package com.elrefen.support.chat.data.api

/** The support chat's data as the backend answers it; nothing reads its fields yet. */
class SupportChatDataDTO
