/*
 * Orders City objects by the first character of getDomainName(): equal first characters give 0,
 * "@" sorts before all others and "#" after them, e.g. "@a" vs "b" gives -1 and "#x" vs "a" gives
 * 1; an empty domain name makes substring throw.
 */
package com.pelvano.rentme.utils;

import com.pelvano.rentme.model.City;

import java.util.Comparator;

public class PinyinComparator implements Comparator<City> {

    public int compare(City o1, City o2) {
        if(o1.getDomainName().substring(0,1).equals(o2.getDomainName().substring(0,1))){
            return 0;
        }else if("@".equals(o1.getDomainName().substring(0,1)) || "#".equals(o2.getDomainName().substring(0,1))){
            return -1;
        }else if("#".equals(o1.getDomainName().substring(0,1)) || "@".equals(o2.getDomainName().substring(0,1))){
            return 1;
        }else {
            return o1.getDomainName().substring(0,1).compareTo(o2.getDomainName().substring(0,1));
        }
    }
}
