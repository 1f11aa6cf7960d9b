/*
 * Boolean check whose chained result asks a parent's evaluate, or is false when there is no
 * parent.
 */
package ad.view;

public abstract class ChainedFlag {

	private ChainedFlag parent = null;

	public ChainedFlag() {}

	public boolean isChainedTrue() {
		if(parent != null) {
			return parent.evaluate();
		}
		return false;
	}

	public abstract boolean evaluate();
}
