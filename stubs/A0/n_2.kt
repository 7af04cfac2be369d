// Stand-in for the renamed Compose UI node factory: the record the composer keeps is the node.
package A0

class n_2
