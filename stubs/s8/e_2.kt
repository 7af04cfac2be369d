// Stand-in for the renamed reactive QueueSubscription: a subscription that is also a fuseable queue.
package s8

interface e_2 : d_2, Ua.b_2
