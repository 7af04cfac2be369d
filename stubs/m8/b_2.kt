// Stand-in for the renamed reactive Disposable: dispose as a.
package m8

interface b_2 {
    fun a()
}
