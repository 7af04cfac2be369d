// Stand-in for the renamed image-loader Request held by a Target (none of its members is called).
package A3

interface b_2
