// Stand-in for the CAS ad service's settings: the native ad's size and colour scheme.
package com.jallatix.emoji.turbo.tribuzz.sounds.cas

object CasENUMS {
    const val SMALL_ADS = 1
    const val WHITE = 1
}
