// Stand-in: what every version's PacketPlayOutTabComplete carries, the completions.
package standin;

import java.util.List;

public class TabAnswer {
    private final List<String> completions;

    public TabAnswer(List<String> completions) {
        this.completions = completions;
    }

    public List<String> getCompletions() {
        return completions;
    }

    @Override
    public String toString() {
        return "tab completions " + completions;
    }
}
