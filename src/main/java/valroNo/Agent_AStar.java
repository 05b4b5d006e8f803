/*
 * Declares an empty class with no fields, constructors or methods.
 */
package valroNo;

public class Agent_AStar {
}
