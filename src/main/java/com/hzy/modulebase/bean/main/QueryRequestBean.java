/*
 * Paged query request with two construction paths. One takes the filter lists, status, keywords
 * and search name with paging. The other takes only an equipment string with paging. Fields a
 * constructor doesn't take stay null, and team can only be filled through its setter. Paging is
 * two ints, so those are never null.
 */
package com.hzy.modulebase.bean.main;

import java.util.List;

public class QueryRequestBean {
    /**
     * Set by neither constructor; only setTeam fills it.
     */
    private String team;
    private String status;
    private int pageNumber;
    private int pageSize;
    private String equipment;
    private List<DemandTypeBean> demandType;
    private List<OverTimeScopeBean> overTimeScope;
    private String keywords;
    private String searchAddName;

    /**
     * Leaves equipment and team null. The lists are stored by reference, so later changes to the
     * caller's lists show up in this request.
     */
    public QueryRequestBean(int pageNumber, int pageSize, List<DemandTypeBean> demandType, List<OverTimeScopeBean> overTimeScope, String status, String keywords, String searchAddName) {
        super();
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.demandType = demandType;
        this.overTimeScope = overTimeScope;
        this.status = status;
        this.keywords = keywords;
        this.searchAddName = searchAddName;
    }

    /**
     * Leaves status, keywords, searchAddName, team and both lists null, so a caller iterating
     * getDemandType() or getOverTimeScope() must check for null first.
     */
    public QueryRequestBean(String equipment, int pageNumber, int pageSize) {
        super();
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.equipment = equipment;
    }

    public String getSearchAddName() {
        return searchAddName;
    }

    public void setSearchAddName(String searchAddName) {
        this.searchAddName = searchAddName;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public String getEquipment() {
        return equipment;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<DemandTypeBean> getDemandType() {
        return demandType;
    }

    public void setDemandType(List<DemandTypeBean> demandType) {
        this.demandType = demandType;
    }

    public List<OverTimeScopeBean> getOverTimeScope() {
        return overTimeScope;
    }

    public void setOverTimeScope(List<OverTimeScopeBean> overTimeScope) {
        this.overTimeScope = overTimeScope;
    }
}
