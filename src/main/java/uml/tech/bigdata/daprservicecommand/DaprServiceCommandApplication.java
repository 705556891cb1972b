/*
 * Starts the Spring Boot application with transaction management turned on, and registers every
 * MyBatis mapper interface in the mapper package as an injectable bean.
 */
package uml.tech.bigdata.daprservicecommand;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.transaction.annotation.EnableTransactionManagement;

@SpringBootApplication
@EnableTransactionManagement
@MapperScan("uml.tech.bigdata.daprservicecommand.mapper")
public class DaprServiceCommandApplication {

    public static void main(String[] args) {
        SpringApplication.run(DaprServiceCommandApplication.class, args);
    }

}
