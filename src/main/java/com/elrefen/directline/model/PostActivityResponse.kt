package com.elrefen.directline.model

import com.google.gson.annotations.SerializedName

/** Direct Line's answer to a posted activity: the activity's id. */
class PostActivityResponse(@SerializedName("id") val id: String?)
