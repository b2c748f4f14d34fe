// Stand-in for the AppBrain ad SDK's ad-unit id; the ad service is not rebuilt.
package com.appbrain

class AdId private constructor() {
    companion object {
        val DEFAULT = AdId()
    }
}
