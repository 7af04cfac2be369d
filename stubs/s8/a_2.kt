// Stand-in for the renamed reactive ConditionalSubscriber (only its Subscriber part is called).
package s8

interface a_2 : k8.g_2
