package com.brinevio.erp.mvp.module.Bean;

public class AddCarListBeanDao {
}
