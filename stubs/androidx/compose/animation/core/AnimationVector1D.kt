// Stand-in for Compose animation-core's AnimationVector1D: one animated float value (the served artifact pulls in the whole desktop UI toolkit).
package androidx.compose.animation.core

class AnimationVector1D(var value: Float)
