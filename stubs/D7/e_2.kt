// Stand-in for the renamed push-SDK subscription (none of its members is called).
package D7

interface e_2
