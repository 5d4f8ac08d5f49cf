package com.unity3d.ads.adplayer

/** The show's options as the display gets them: the show configuration's extras. */
class AndroidShowOptions(val options: Map<String, Any?>?)
