package unnamed;

/**
 * One prize of an experience subscription flow: its id and the label shown for it.
 */
public final class Prize {
    public final String id;
    public final String label;

    public Prize(String id, String label) {
        this.id = id;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Prize)) {
            return false;
        }
        Prize prize = (Prize) other;
        return java.util.Objects.equals(id, prize.id) && java.util.Objects.equals(label, prize.label);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, label);
    }

    @Override
    public String toString() {
        return "Prize(id=" + id + ", label=" + label + ")";
    }
}
