// Stand-in for the renamed in-app-messaging fetch response (none of its members is called).
package F5

class j_2
