// Stand-in for the upload service's start parameters.
package D1

class p_2
