// Stand-in for the services connection result: its status code.
package com.google.android.gms.common

class b_2(@JvmField val b: Int)
