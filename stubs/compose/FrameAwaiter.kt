// Stand-in for Compose's frame awaiter: one caller waiting on a BroadcastClock for the next frame.
package compose

class FrameAwaiter
