// Stand-in for a services holder of the idle timer it fires.
package com.google.android.gms.common

class j_2(@JvmField val a: Any)
