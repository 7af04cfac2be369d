// Stand-in for the renamed push-SDK push subscription model (none of its members is called).
package B7

interface h_2
