// Stand-in for the RPC subchannel: its pending transport and transport factory.
package b8;

public class r0_2 {
    public Object q;
    public W0_2 r;
}
