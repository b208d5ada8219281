package com.telritro.wsdj.widget.letter;

import com.telritro.wsdj.model.contact.ContactsList;

import java.util.Comparator;

/**
 * 按首字母(sortLetters)排序联系人: A-Z 在前, "#"(非字母开头)在最后.
 */
public class PinyinComparator implements Comparator<ContactsList> {

    @Override
    public int compare(ContactsList o1, ContactsList o2) {
        String l1 = o1.getSortLetters() == null ? "#" : o1.getSortLetters();
        String l2 = o2.getSortLetters() == null ? "#" : o2.getSortLetters();
        if (l1.equals(l2)) {
            return 0;
        }
        if ("#".equals(l1)) {
            return 1;
        }
        if ("#".equals(l2)) {
            return -1;
        }
        return l1.compareTo(l2);
    }
}
