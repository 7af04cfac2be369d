// Stand-in for the tracing implementation: counts the tasks started.
package j8

class a_2 {
    @JvmField var tasks = 0
}
