// Stand-in for the renamed Compose node applier: the composer stand-in builds its record itself.
package Q

open class e_2
