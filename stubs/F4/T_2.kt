// Stand-in for an upload worker of one kind: only built and initialised by the upload service.
package F4

class T_2(service: K1_2, @JvmField val kind: Int) : Component(service.o, service)
