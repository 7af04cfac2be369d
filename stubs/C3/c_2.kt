// Stand-in for the renamed image-loader Transition (none of its members is called).
package C3

interface c_2
