// Stand-in for the measurement config source handed to the config at startup.
package F4

class e0_2
