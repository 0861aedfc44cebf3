// Stand-in: what every version's PacketPlayInTabComplete has, its text.
package standin;

public interface TabRequest {
    String a();
}
