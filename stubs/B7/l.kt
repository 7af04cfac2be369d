// Stand-in for the renamed push-SDK subscription status (none of its members is called).
package B7

interface l
