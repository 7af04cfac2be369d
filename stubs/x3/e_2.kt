// Stand-in for the renamed image-loader lifecycle listener that a Target extends (none of its members is called).
package x3

interface e_2
