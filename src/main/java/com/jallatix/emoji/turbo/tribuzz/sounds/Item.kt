package com.jallatix.emoji.turbo.tribuzz.sounds

/**
 * isPlaying is mutable and stays false unless a value is passed.
 */
data class Item(
    val drawableRes: Int,
    val name: String,
    var isPlaying: Boolean = false
)
