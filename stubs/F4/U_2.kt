// Stand-in for the upload trigger: runs its service's upload.
package F4

class U_2(@JvmField val a: K1_2)
