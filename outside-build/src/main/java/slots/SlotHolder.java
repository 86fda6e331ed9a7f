/*
 * Holds seven public, mutable SlotValue fields; no logic relates or checks them.
 */
package slots;

import values.SlotValue;

public final class SlotHolder {
    public SlotValue first;
    public SlotValue second;
    public SlotValue third;
    public SlotValue fourth;
    public SlotValue fifth;
    public SlotValue sixth;
    public SlotValue seventh;
}
