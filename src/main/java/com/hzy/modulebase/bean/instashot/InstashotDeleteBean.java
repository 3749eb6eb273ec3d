/*
 * Lombok data holder carrying two lists of string entries and a removal-status flag.
 */
package com.hzy.modulebase.bean.instashot;

import java.util.List;

import lombok.Data;

@Data
public class InstashotDeleteBean {

    private List<String> hadQuoteList;
    private List<String> businessCreateList;
    private boolean removeStatus;
}
