/*
 * Provides the Snowflake ID generator. Worker and datacenter IDs are each drawn at random from 0
 * to 30 at startup, so two instances can collide.
 */
package uml.tech.bigdata.daprservicecommand.config;

import cn.hutool.core.lang.Snowflake;
import cn.hutool.core.util.IdUtil;
import cn.hutool.core.util.RandomUtil;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class SnowFlakeConfig {
    @Bean
    public Snowflake snowflake() {
        return IdUtil.getSnowflake(RandomUtil.randomLong(31), RandomUtil.randomLong(31));
    }
}
