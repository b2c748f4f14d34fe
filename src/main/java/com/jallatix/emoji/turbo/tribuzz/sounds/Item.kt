package com.jallatix.emoji.turbo.tribuzz.sounds

/**
 * isAudio is mutable and stays false unless a value is passed.
 */
data class Item(
    val drawableRes: Int,
    val name: String,
    var isAudio: Boolean = false
)
