package valroNo;

/**
 * Jet de dé des tests "caractéristique * jet" de Creature: un d20 (1..20).
 */
public class Resolution {
	public static int roll() { return (int)(Math.random() * 20) + 1; }
}
