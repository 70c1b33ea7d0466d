/*
 * Holds an index, count and label; each getter and setter reads or writes its public field
 * directly and unchecked, so field access and accessors share state.
 */
package ga;

public class Item {
    public int index;
    public int count;
    public String label;

    public int getIndex(){return index;}
    public void setIndex(int v){index=v;}
    public String getLabel(){return label;}
    public void setCount(int v){count=v;}
    public void setLabel(String v){label=v;}
    public int getCount(){return count;}
}
