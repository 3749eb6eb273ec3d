package com.hzy.projectmanager.smartsite.helmet.bean;

import lombok.Data;

@Data
public class HelmetPersonBean {
}
