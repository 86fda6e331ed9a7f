// Bridge: R8 outline of list.add(new LanguageItem(name, code, flagRes)).
package androidx.activity;

import java.util.List;
import model.LanguageItem;

public class b_2 {
    public static void q(String name, String code, int flagRes, List<LanguageItem> list) { list.add(new LanguageItem(name, code, flagRes)); }
}
