// Stand-in for the renamed Compose skippable updater: the composer a materializer updates.
package Q

class y0_2(@JvmField val composer: q_2)
