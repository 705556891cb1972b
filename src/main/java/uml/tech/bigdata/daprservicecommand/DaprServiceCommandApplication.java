package uml.tech.bigdata.daprservicecommand;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.transaction.annotation.EnableTransactionManagement;

@SpringBootApplication
@EnableTransactionManagement
public class DaprServiceCommandApplication {

    public static void main(String[] args) {
        SpringApplication.run(DaprServiceCommandApplication.class, args);
    }

}
