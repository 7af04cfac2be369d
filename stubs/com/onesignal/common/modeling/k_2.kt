// Stand-in for the renamed push-SDK model change arguments (none of its members is called).
package com.onesignal.common.modeling

interface k_2
