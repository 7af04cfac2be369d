// Stand-in for the renamed image-loader size-ready callback (none of its members is called).
package B3

interface b_2
