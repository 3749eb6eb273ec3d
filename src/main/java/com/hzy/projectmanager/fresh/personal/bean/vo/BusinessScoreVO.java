/*
 * Holds one score level's display data as plain strings. Lombok @Data generates the getters,
 * setters, equals, hashCode and toString, and no field is validated or converted.
 */
package com.hzy.projectmanager.fresh.personal.bean.vo;

import lombok.Data;

@Data
public class BusinessScoreVO {
	private String appBackColorFirst;
	private String unlock;
	private String currentScore;
	private String appBackColorSecond;
	private String afterScore;
	private String levelName;
	private String rightNum;
	private String appFontColor;
	private String score;
	private String current;
	private String id;
	private String iconUrl;
	private String appIconUrl;
	private String beforeScore;
}
