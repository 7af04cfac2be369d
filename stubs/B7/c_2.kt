// Stand-in for the renamed push-SDK subscription list (none of its members is called).
package B7

interface c_2
