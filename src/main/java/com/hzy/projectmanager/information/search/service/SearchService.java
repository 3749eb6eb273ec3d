/*
 * Empty interface for general search calls; it declares no methods yet.
 */
package com.hzy.projectmanager.information.search.service;

public interface SearchService {

}
