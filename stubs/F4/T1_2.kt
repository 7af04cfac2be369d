// Stand-in for an upload component: only built and initialised by the upload service.
package F4

class T1_2(service: K1_2) : Component(service.o, service)
