// Stand-in for the analytics measurement helper: keeps the screen it measures, sends nothing.
package com.google.android.gms.internal.measurement

class Z1_2(@JvmField val screen: Any?)
